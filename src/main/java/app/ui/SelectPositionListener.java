package app.ui;

/**
 * Selection listener that stores the chosen position in selectedTypeIndex first, so the fragment
 * already has the new index when notifyResultChanged runs.
 */
class SelectPositionListener implements SelectionListener3 {
        final TransferFragment6 fragment;

    SelectPositionListener(final TransferFragment6 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSelectionChanged(int selectedPosition) {
            fragment.viewModel.selectedTypeIndex.setValue(selectedPosition);
            fragment.notifyResultChanged();
        }
    }
