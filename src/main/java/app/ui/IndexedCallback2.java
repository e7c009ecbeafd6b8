package app.ui;

class IndexedCallback2 implements ResultCallback2 {
        final IndexReceiver owner;
        final int index;
        IndexedCallback2(final IndexReceiver owner, final int index) {
            this.owner = owner;
            this.index = index;
        }

        @Override
        public void onResult(AnimationComposition composition) {
            owner.applyIndex(index);
        }
    }
