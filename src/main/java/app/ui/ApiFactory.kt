package app.ui

// The factory that DeviceInfoMapper looks up at runtime and whose request method it calls by name.
class ApiFactory
