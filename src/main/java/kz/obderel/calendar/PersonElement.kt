package kz.obderel.calendar

/**
 * A constitution type of personElementList: the name shown and the page that a click opens.
 */
class PersonElement(val name: String, val url: String)
