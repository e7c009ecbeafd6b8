package app.ui

import androidx.lifecycle.ViewModel

// The contact-us pages' view model: their bindings hold it as a variable; the pages read no member of it.
class ContactUsViewModel : ViewModel()
