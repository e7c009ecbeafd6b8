package app.ui

// The view models that extend BaseViewModel7 use the dialog and navigation state of BaseDialogViewModel
// (isShowProgress, openScreenA, gotoSplashScreen, the repository): the same class under another name.
typealias BaseViewModel7<R> = BaseDialogViewModel<R>
