package kh.com.ucb.ebank.mobilebanking.login.data;

/** Body of the request for a log-in captcha; it carries no fields and no Token. */
public class CaptchRequest {
}
