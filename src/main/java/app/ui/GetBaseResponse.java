package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bank's branches and ATMs for the branch map (BranchListFragment, ListPresenter2): the model fetches them
 * for the device (findAccount), keeps them (setLoginState) and hands them out again (observeLoginState).
 */
public class GetBaseResponse {
    @SerializedName("BranchList")
    private List<BranchInfo2> branches;
    @SerializedName("ATMList")
    private List<BranchInfo2> atms;

    public List<BranchInfo2> getBranches() {
        return branches;
    }

    public List<BranchInfo2> getAtms() {
        return atms;
    }
}
