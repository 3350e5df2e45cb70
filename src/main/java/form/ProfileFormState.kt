package form

/** The profile as loaded, to tell whether the form has changed. */
class ProfileFormState {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var gender: Int? = null
}
