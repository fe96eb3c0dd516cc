/*
 * Declares an empty marker interface that carries no members or behaviour.
 */
package app.feature.agreement.tag

interface AgreementTag
