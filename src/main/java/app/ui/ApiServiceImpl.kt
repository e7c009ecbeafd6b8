package app.ui

// The service registered under ServiceKeys.API_SERVICE, as its users cast it; its methods are called by name.
class ApiServiceImpl : Tag3
