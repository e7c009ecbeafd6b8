/*
 * Copies the text from the receiver-account alias editor back into the bound view model's
 * resultMessage LiveData whenever data binding reports that the view changed. It is the reverse
 * half of a two-way binding and holds the ReceiverAccountBinding3 it reads from.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class FieldChangeListener implements InverseBindingListener {

            final ReceiverAccountBinding3 mBinding3;

            FieldChangeListener(ReceiverAccountBinding3 binding3) {
                mBinding3 = binding3;
            }

            @Override
            public void onChange() {
                // Inverse of the text bound to mBinding3.editReceiverAccountAlias
                String boundText = EditLayout.getBoundText(mBinding3.editReceiverAccountAlias);
                // binding3.viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // binding3.viewModel
                CardViewModel viewModel = mBinding3.mViewModel;
                // binding3.viewModel.resultMessage
                MutableLiveData<String> viewModelResultMessage = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, or a view model whose resultMessage is null, the edited text
                // is dropped without an exception.
                if (viewModelJavaLangObjectNull) {


                    // binding3.viewModel.resultMessage != null
                    boolean viewModelResultMessageJavaLangObjectNull = false;


                    viewModelResultMessage = viewModel.resultMessage;

                    viewModelResultMessageJavaLangObjectNull = (viewModelResultMessage) != (null);
                    if (viewModelResultMessageJavaLangObjectNull) {




                        viewModelResultMessage.setValue((boundText));
                    }
                }
            }
        }
