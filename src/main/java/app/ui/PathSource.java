package app.ui;

import android.graphics.Path;

interface PathSource extends DrawableBase2 {
    Path getPath();
}
