package kh.com.ucb.ebank.mobilebanking.setting.qrcode.allqrcode.data;

/** Where the list of the user's QR codes comes from: the local database or the server. */
public enum GetAllQRCodeType {
    MyQRcodeWithDB, MyQRcodeWithApi
}
