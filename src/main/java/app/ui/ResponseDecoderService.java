package app.ui;

/**
 * The service that JsonResponseMapper3 finds under ServiceKeys.RESPONSE_DECODER and hands to a decoder
 * whose class is looked up under a hidden name (a cast target; nothing in the code implements it).
 */
public interface ResponseDecoderService {
}
