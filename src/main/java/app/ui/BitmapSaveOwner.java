package app.ui;

/** The all-QR-codes screen's model that AllQrCodeFragment looks up by hidden names: a RemoteRepository (type only). */
public interface BitmapSaveOwner extends RemoteRepository {
}
