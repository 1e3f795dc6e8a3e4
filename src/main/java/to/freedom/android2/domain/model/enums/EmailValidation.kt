/*
 * Three outcomes an email check can report: VALID, EMPTY or FORMAT.
 */
package to.freedom.android2.domain.model.enums

enum class EmailValidation {VALID, EMPTY, FORMAT}
