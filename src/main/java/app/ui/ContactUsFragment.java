/*
 * Shows the contact screen. The layout is bound and an activity-scoped view model is attached to
 * it. The phone and email texts get a white, tappable span over their keyword. An underlined
 * "nearby" text opens the host activity with the CONTACT dialog. Clicks on that text go through a
 * small listener bridge to the static handleContactClick, which calls the private
 * showContactDialog.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kh.com.ucb.ebank.mobilebanking.R;

public class ContactUsFragment extends Fragment {
    private ContactsUsBinding binding;

    private ContactUsViewModel viewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_contacts_us, container, false);
        // DataBindingUtil.bind returns the generic binding type, so the cast ties it to this
        // layout's binding class.
        binding = (ContactsUsBinding) DataBindingUtil.bind(root);
        View view = binding.getRoot();
        // init runs before the view is returned, so the bound variables and spans are in place
        // before the fragment is shown.
        init(binding);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * initContent must run first: it creates the view model that the next line hands to the
     * binding, and without it the binding would get null.
     */
    private void init(ContactsUsBinding view) {
        initContent();
        view.setContactsInfo(viewModel);
        // ORs in the underline flag so the text's existing paint flags stay set.
        binding.nearbyText.setPaintFlags(binding.nearbyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.nearbyText.setOnClickListener(ContactFragmentClickBridge.create(this));
    }

    /**
     * The clicked view is not used; every click starts the same CONTACT dialog screen.
     */
    private void showContactDialog(View v) {
        FragmentHostActivity.Companion.start(requireActivity(), DialogMessages.CONTACT);
    }

    private void initContent() {

        // Scoping the provider to the activity returns the same view model instance to every
        // fragment of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ContactUsViewModel.class);

        binding.messageTwo.setText(getResources().getString(R.string.text_contactus_phone_service));
        binding.messageSix.setText(getResources().getString(R.string.text_contactus_email_ucb));

        // The text and the keyword come from the same string resource, so the keyword starts at
        // index 0 and the span covers the whole text.
        linkPhoneNumber(
                binding.messageTwo,
                binding.messageTwo.getText().toString(),
                getString(R.string.text_contactus_phone_service)
        );

        linkEmail(
                binding.messageSix,
                binding.messageSix.getText().toString(),
                getString(R.string.text_contactus_email_ucb)
        );
    }

    /**
     * The keyword must occur in allText: indexOf returns -1 when it is missing, and setSpan then
     * throws for a negative start.
     */
    private void linkPhoneNumber(TextView textView, String allText, String keyword) {
        SpannableString spannable = new SpannableString(allText);
        int startIndex = allText.indexOf(keyword);
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either edge;
        // for a 12-character keyword at index 0 it covers 0 to 12.
        spannable.setSpan(new ContactLinkSpan(this, keyword), startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without a movement method the TextView does not pass touches to spans in its text, so
        // the link span would never react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }

    /**
     * Same steps as linkPhoneNumber, but the keyword gets a MailLinkSpan, and the same rule
     * applies: the keyword must be present in the text.
     */
    private void linkEmail(TextView textView, String allText, String keyword) {
        SpannableString spannable = new SpannableString(allText);
        int startIndex = allText.indexOf(keyword);
        spannable.setSpan(new MailLinkSpan(this, keyword), startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }

    private static final class ContactFragmentClickBridge {
        private ContactFragmentClickBridge() {
        }

        /**
         * The anonymous listener keeps a reference to the fragment and hands each click to
         * handleContactClick.
         */
        static View.OnClickListener create(final ContactUsFragment fragment) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactUsFragment.handleContactClick(fragment, view);
                }
            };
        }
    }

    /**
     * Static entry point for the click bridge. It forwards the view to the fragment's private
     * dialog method.
     */
    public static void handleContactClick(ContactUsFragment fragment, View view) {
        fragment.showContactDialog(view);
    }
}
