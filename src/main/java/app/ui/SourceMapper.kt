package app.ui

// The source mapper that ReflectiveSourceMapper2 looks up at runtime and whose account-mapper getter it calls by name.
class SourceMapper
