package app.ui

class DefaultsHolder private constructor()
