package com.garnevan.dkyqcl.bean

/**
 * The addresses of the agreement pages.
 */
class AgreementResponse : IModel {
    var userAgreementUrl: String = ""
    var privacyAgreementUrl: String = ""
}
