package kh.com.ucb.ebank.mobilebanking.quickTrade.data;

import com.google.gson.annotations.SerializedName;

import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import app.ui.DeviceInfo;
import app.ui.Encryptor;
import app.ui.VerifyInfo;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ArchiveScanner;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SystemUtils;

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

public abstract class UCBTradeRequestData extends UCBRequestData {

    @SerializedName("VerifyType")
    protected String verifyType ;

    @SerializedName("SimpleCode")
    protected String simpleCode ;

    @SerializedName("SecurityWords")
    protected String securityWords ;

    @SerializedName("SecurityWordsLength")
    protected String securityWordsLength ;

    public UCBTradeRequestData(DeviceInfo deviceInfo, VerifyInfo data) {
        super(deviceInfo);

        // map the type code to a verification mode
        String type = data.getType();
        int verifyMode = -1;
        switch (type.hashCode()) {
            case 48: {
                int seed = RandomSource3.nextInt3();
                if (type.equals(CommonUtils.decodeText("/", (short) (seed ^ 0xffffd988), (short) (RandomSource3.nextInt3() ^ 0xffff8c2e)))) {
                    verifyMode = 0;
                }
                break;
            }
            case 49:
                if (type.equals(SystemUtils.decodeWithKey("#", (short) (0xffffd9a7 ^ RandomSource2.nextInt())))) {
                    verifyMode = 1;
                }
                break;
            case 50: {
                short first = (short) (0x268 ^ SeedGenerator.getSeedInt());
                int seed = SeedGenerator.getSeedInt();
                if (type.equals(ArchiveScanner.decodeStringA("\u000f", first, (short) (seed ^ 0x518)))) {
                    verifyMode = 2;
                }
                break;
            }
            default:
                break;
        }

        switch (verifyMode){
            case 0:
                setVerifyByEncrypt(data.getData());
                break;
            case 1:
                setVerifyByPatternLock(data.getData());
                break;
            case 2:
                setVerifyByFingerprint(data.getData());
                break;
            default:
                break;
        }

    }

    private void setVerifyByEncrypt(String data){
        securityWords = Encryptor.encrypt(data);
        securityWordsLength = "" + data.length();
        simpleCode = "";
        short base = (short) (RandomSource3.nextInt3() ^ 0xffff930e);
        short shift = (short) (RandomSource3.nextInt3() ^ 0xffff98ed);
        // decode the verify type code
        int[] codes = new int["z".length()];
        StringCursor cursor = new StringCursor("z");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            StringDecoder decoder = StringDecoder.forCodePoint(ch);
            int value = decoder.toValue(ch);
            codes[index] = decoder.fromValue(base + index + value - shift);
            index++;
        }
        verifyType = new String(codes, 0, index);
    }

    private void setVerifyByPatternLock(String data){
        securityWords = "";
        securityWordsLength = "";
        simpleCode = data;
        short base = (short) (0xffffb4e4 ^ RandomSource2.nextInt());
        // decode the verify type code
        int[] codes = new int["%".length()];
        StringCursor cursor = new StringCursor("%");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            StringDecoder decoder = StringDecoder.forCodePoint(ch);
            int value = decoder.toValue(ch);
            short key = CodeStrategy.keys[index % CodeStrategy.keys.length];
            codes[index] = decoder.fromValue(value - (key ^ (base + index)));
            index++;
        }
        verifyType = new String(codes, 0, index);
    }

    private void setVerifyByFingerprint(String data){
        securityWords = "";
        securityWordsLength = "";
        simpleCode = data;
        short base = (short) (SeedHolder.getSeedInt() ^ 0x9d6);
        // decode the verify type code
        int[] codes = new int["S".length()];
        StringCursor cursor = new StringCursor("S");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            StringDecoder decoder = StringDecoder.forCodePoint(ch);
            int value = decoder.toValue(ch);
            codes[index] = decoder.fromValue(base + base + base + index + value);
            index++;
        }
        verifyType = new String(codes, 0, index);
    }


}
