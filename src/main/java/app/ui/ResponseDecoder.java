package app.ui;

// The object whose decoding method the response mappers call by (hidden) name.
public class ResponseDecoder {
}
