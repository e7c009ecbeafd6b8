/*
 * Observer for a payment service list request that forwards results to its presenter and a
 * callback. On subscription it adds the disposable to the presenter's composite, so the presenter
 * can cancel the request. Each response goes to the presenter first, and then the callback is told
 * the call completed; an error goes only to the callback. On completion it decodes a tag and a
 * message from encoded text and writes them to a debug log.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;

class PaymentServiceListObserver implements Observer<GetPaymentServiceListResponse> {
  final PaymentServiceListPresenter presenter;

  final ResultCallback9 callback;

  PaymentServiceListObserver(final PaymentServiceListPresenter presenter,
      final ResultCallback9 callback) {
    this.presenter = presenter;

    this.callback = callback;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Registering here lets the presenter dispose the request when it clears its composite.
    presenter.compositeDisposable.add(d);
  }

  @Override
  public void onNext(GetPaymentServiceListResponse response) {
    // The presenter handles the data before the callback hears of completion, so the callback sees
    // the updated presenter state.
    presenter.onServiceListLoaded(response);
    callback.onCompleted();
  }

  @Override
  public void onError(Throwable e) {
    // The presenter gets no error notice, only the callback.
    callback.onError(e);
  }

  @Override
  public void onComplete() {
    // Both log arguments are decoded from encoded text at runtime
    int tagSeed = PrimarySeed.value();
    short tagKey = (short) (~-23348 & tagSeed | ~tagSeed & ~0x5b33);
    int[] tagCodes = new int["".length()];
    CodePointReader tagReader = new CodePointReader("");
    int tagIndex = 0;
    while (tagReader.hasNext()) {
      int codePoint = tagReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int value = mapper.toValue(codePoint);
      short tableKey = KeyTable.keys[tagIndex % KeyTable.keys.length];
      // The carry loop doubles the key. Because + binds tighter than ^, shifted is the table key
      // XOR (doubled key plus index). The next loop adds the character's value to it.
      int sum = tagKey;
      int carry = tagKey;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int shifted = tableKey ^ (sum & tagIndex) + (sum | tagIndex);
      while (value != 0) {
        int partial = shifted ^ value;
        value = (shifted & value) << 1;
        shifted = partial;
      }
      tagCodes[tagIndex] = mapper.fromValue(shifted);
      tagIndex++;
    }
    String tag = new String(tagCodes, 0, tagIndex);
    int messageSeed = SharedSeed.value();
    short messageKey = (short) (~27565 & messageSeed | ~messageSeed & 0x6bad);
    int[] messageCodes = new int["".length()];
    CodePointReader messageReader = new CodePointReader("");
    int messageIndex = 0;
    while (messageReader.hasNext()) {
      int codePoint = messageReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int value = mapper.toValue(codePoint);
      // The shift is twice the key plus the index, added by the carry loop, and each character is
      // lowered by that amount.
      int shift = messageKey + messageKey;
      int carry = messageIndex;
      while (carry != 0) {
        int partial = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = partial;
      }
      messageCodes[messageIndex] = mapper.fromValue(value - shift);
      // Increments by one, as (i & 1) + (i | 1) equals i + 1.
      messageIndex = (messageIndex & 1) + (messageIndex | 1);
    }
    // This only logs. The callback was already called in onNext, so it is not called again here.
    DebugLog.log(tag, new String(messageCodes, 0, messageIndex));
  }
}
