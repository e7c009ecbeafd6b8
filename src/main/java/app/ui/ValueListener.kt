package app.ui

interface ValueListener : ResultListener<ParsedResult> {
}
