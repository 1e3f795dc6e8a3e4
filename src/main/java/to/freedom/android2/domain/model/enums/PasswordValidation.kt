/*
 * Three outcomes a password check can report: VALID, EMPTY or SHORT.
 */
package to.freedom.android2.domain.model.enums

enum class PasswordValidation {VALID, EMPTY, SHORT}
