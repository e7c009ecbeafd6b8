package kh.com.ucb.ebank.mobilebanking.statement.data;

/** File type of a downloaded statement. */
public enum FileExtType {
    pdf("pdf"),
    csv("csv");

    private final String type;

    FileExtType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
