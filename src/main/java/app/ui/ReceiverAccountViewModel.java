/*
 * View model that validates a receiver account number and builds a FavoriteAccountBean from it.
 * validateReceiverAccount checks the value of cardNumberError and posts a string resource id, or
 * -1 on success, to validationCode. canProceed needs a card number, no non-negative error code and
 * a non-empty result message. buildResult picks the account type by whether type equals the LOCAL
 * transfer code, then copies the number, the result message as name, and type as category.
 */
package app.ui;

import android.app.Application;

import kh.com.ucb.ebank.mobilebanking.R;

import kotlin.text.Regex;

public class ReceiverAccountViewModel extends CardViewModel {

    /**
     * Must be set before buildResult, since a null type makes type.equals throw
     * NullPointerException.
     */
    public String type;

    public ReceiverAccountViewModel(Application app) {
        super(app);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void validateReceiverAccount() {
        String cardNumber = this.cardNumberError.getValue();
        // Null, empty, or input that StringUtils2.isEmptyText treats as empty is reported as
        // cannot-be-blank.
        if (cardNumber != null && cardNumber.length() > 0 && !StringUtils2.isEmptyText(cardNumber)) {
            int seed;
            // Regex.matches needs the whole value to match; the regex is checked before
            // isValidFormat, and the first failing check picks the message.
            if (!new Regex(SystemUtils.decodeWithShifts("", (short) (ShiftSeed.value() ^ 0x3d7c),
                    (short) (((seed = ShiftSeed.value()) | 0x18f5) & (~seed | ~6389)))).matches(cardNumber)) {
                this.validationCode.setValue(R.string.input_error_local_receiver_account_alert);
            } else if (!StringUtils2.isValidFormat(cardNumber)) {
                this.validationCode.setValue(R.string.activate_credit_card_wrong_format);
            } else {
                // -1 marks input that passed both checks.
                this.validationCode.setValue(-1);
            }
        }
        else {
            this.validationCode.setValue(R.string.text_cannot_be_blank);
        }
    }

    @Override
    public boolean canProceed() {
        if (this.cardNumber.getValue() == null || this.cardNumber.getValue().isEmpty()) {
            return false;
        }
        // An error code of 0 or more blocks; null or negative counts as no error.
        if (this.errorCode.getValue() != null && this.errorCode.getValue() >= 0) {
            return false;
        }
        // The result message becomes the bean's name, so it must be present.
        if (this.resultMessage.getValue() == null || this.resultMessage.getValue().isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public FavoriteAccountBean buildResult() {
        FavoriteAccountBean favoriteAccountBean = new FavoriteAccountBean();
        if (type.equals(TransferType2.LOCAL.getCode())) {
            int baseSeed = MaskSeed.value();
            short base = (short) (~23739 & baseSeed | ~baseSeed & 0x5cbb);
            int offsetSeed = MaskSeed.value();
            // base is ~(seed ^ 0x5cbb) and offset is seed ^ 0x7e92, each cut to 16 bits.
            short offset = (short) ((offsetSeed | 0x7e92) & (~offsetSeed | ~32402));
            // decode the account type
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each code point moves by offset - base - index; for example base 10, offset 4,
                // index 2 lowers it by 8.
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (base + index) + offset);
                index++;
            }
            favoriteAccountBean.setType(new String(codes, 0, index));
        } else {
            int seed = OffsetSeed.value();
            favoriteAccountBean.setType(StorageLocator.decodeText("", (short) ((seed | 0x3d29) & (~seed | ~15657))));
        }
        favoriteAccountBean.setAccountNumber(this.cardNumber.getValue());
        favoriteAccountBean.setName(this.resultMessage.getValue());
        // Category keeps the raw type string, apart from the account type set above.
        favoriteAccountBean.setCategory(type);

        return favoriteAccountBean;
    }

}
