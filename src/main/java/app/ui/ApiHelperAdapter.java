/*
 * FixedDepositModel built on BaseApi, passing the ApiHelper to its constructor.
 */
package app.ui;

public class ApiHelperAdapter extends BaseApi implements FixedDepositModel {

    public ApiHelperAdapter(ApiHelper helper) {
        super(helper);
    }
}
