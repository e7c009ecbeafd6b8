/*
 * Transaction record with sixteen fields and a getter and setter for each; state defaults to
 * CurrencyInfo.DEFAULT and cannot become null, and getLabel substitutes a decoded fallback for a
 * blank label.
 */
package app.ui;

public class TransactionInfo {

  private String timestamp;
  private String name;
  /**
   * Only the constructor and setState assign state, and both skip null, so getState never returns
   * null.
   */
  private CurrencyInfo state = CurrencyInfo.DEFAULT;
  private Double amount;
  private String reference;
  private String label;
  private String sender;
  private String receiver;
  private String description;
  private String remark;
  private String transactionId;
  private String fee;
  private String balance;
  private String note;
  private String message;
  private String signature;

  /**
   * Leaves every field null except state.
   */
  public TransactionInfo() {
    super();
  }

  /**
   * Parameter order differs from field order: name, sender, receiver, reference, label, state,
   * amount, then description, transactionId, remark, timestamp, fee, balance, note, message,
   * signature; swapping two String arguments still compiles.
   */
  public TransactionInfo(String name, String sender, String receiver, String reference,
      String label, CurrencyInfo state, Double amount,
      String description, String transactionId,
      String remark, String timestamp, String fee, String balance, String note, String message,
      String signature) {
    this.name = name;
    // A null state keeps DEFAULT instead of clearing it.
    if (state != null) {
      this.state = state;
    }
    this.amount = amount;
    this.reference = reference;
    this.label = label;
    this.sender = sender;
    this.receiver = receiver;
    this.description = description;
    this.remark = remark;
    this.timestamp = timestamp;
    this.transactionId = transactionId;
    this.fee = fee;
    this.balance = balance;
    this.note = note;
    this.message = message;
    this.signature = signature;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public String getLabel() {
    // A label that StringUtils2.isBlank accepts returns text decoded from two RandomSource seeds
    // on every call; the stored label is not changed.
    if (StringUtils2.isBlank(label)) {
      int seed0 = RandomSource.nextInt();
      int seed1 = RandomSource.nextInt();
      return CommonUtils.decodeCharacterValue("", (short) (seed0 ^ 0x719e), (short) (seed1 ^ 0x537));
    }
    return label;
  }

  public String getName() {
    return name;
  }

  public CurrencyInfo getState() {
    return state;
  }

  public String getReceiver() {
    return receiver;
  }

  public String getDescription() {
    return description;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public String getFee() {
    return fee;
  }

  public String getBalance() {
    return balance;
  }

  public String getMessage() {
    return message;
  }

  public String getSender() {
    return sender;
  }

  /**
   * May be null, since the no-argument constructor leaves amount unset.
   */
  public Double getAmount() {
    return amount;
  }

  public String getRemark() {
    return remark;
  }


  public void setLabel(String label) {
    this.label = label;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setState(CurrencyInfo state) {
    // Null is ignored, so state cannot be reset to null; pass CurrencyInfo.DEFAULT to restore the
    // default.
    if (state != null) {
      this.state = state;
    }
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setFee(String fee) {
    this.fee = fee;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }


}
