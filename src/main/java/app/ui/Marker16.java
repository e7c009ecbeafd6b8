package app.ui;

interface Marker16 {
}
