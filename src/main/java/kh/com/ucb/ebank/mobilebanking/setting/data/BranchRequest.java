package kh.com.ucb.ebank.mobilebanking.setting.data;

/** Body of the request for the bank's branches; it carries no fields. */
public class BranchRequest {
}
