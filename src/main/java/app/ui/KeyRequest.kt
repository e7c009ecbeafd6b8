package app.ui

/** Body of the key request (Account/GetKey) that the payment service's gateway encrypts; its callers set no field. */
class KeyRequest
