// Stand-in for com.github.gzuliyujiang.oaid.OAIDException (Android_CN_OAID, not served here): the
// error an OAID helper answers with. Own code, written from its callers.
package com.github.gzuliyujiang.oaid;

/** Why no OAID could be had. */
public class OAIDException extends Exception {

    public OAIDException(String message) {
        super(message);
    }
}
