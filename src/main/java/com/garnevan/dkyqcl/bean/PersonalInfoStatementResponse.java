/*
 * Holds a company name and a statement text that are always read back as non-null strings.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

public final class PersonalInfoStatementResponse implements IModel {
    private String companyName = "";
    private String personInfoStatement = "";

    public final String getCompanyName() {
        // TextUtils.isEmpty treats null and "" alike, so a setter call with null still makes both
        // getters return "".
        return TextUtils.isEmpty(this.companyName) ? "" : this.companyName;
    }

    public final String getPersonInfoStatement() {
        return TextUtils.isEmpty(this.personInfoStatement) ? "" : this.personInfoStatement;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setPersonInfoStatement(String personInfoStatement) {
        this.personInfoStatement = personInfoStatement;
    }
}
