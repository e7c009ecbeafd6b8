package kh.com.ucb.ebank.mobilebanking.framework;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import kh.com.ucb.ebank.mobilebanking.balance.data.MCYAccountInfo;

/** The response parsing rule that the API clients register: a JSON null string reads as "". */
public class NetCryptoDataRulesTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
            .create();

    @Test
    public void nullStringsReadAsEmptyOtherValuesAsGiven() {
        MCYAccountInfo info = gson.fromJson(
                "{\"Currency\":null,\"WorkingBalance\":12.50,\"IsInactive\":true}", MCYAccountInfo.class);
        assertEquals("", info.getCurrency());
        assertEquals("12.50", info.getWorkingBalance().toPlainString());
        assertEquals(Boolean.TRUE, info.getInactive());
        assertEquals("true", gson.fromJson("true", String.class));
    }

    @Test
    public void aFailedResponseWithNoBodyGivesItsAddressAndCode() throws Exception {
        java.net.HttpURLConnection noBody = new java.net.HttpURLConnection(new java.net.URL("http://localhost/a.json")) {
            @Override public int getResponseCode() { return 404; }
            @Override public java.io.InputStream getErrorStream() { return null; }
            @Override public void connect() { }
            @Override public void disconnect() { }
            @Override public boolean usingProxy() { return false; }
        };
        // the message's own words are decoded from "": the address and the code stay
        assertEquals("http://localhost/a.json404", new app.ui.HttpResponseReader(noBody).getMimeType());
    }
}
