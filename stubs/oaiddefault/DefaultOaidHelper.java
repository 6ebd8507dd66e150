// Stand-in for the OAID library's default helper (Android_CN_OAID, not served here), used when no
// vendor helper is supported. app.media.MediaCodecHelper is that helper (it answers with an
// error); this is its name in WelcomeActivity. Own code.
package oaiddefault;

import app.media.MediaCodecHelper;
import oaid.OaidHelper;

public final class DefaultOaidHelper extends MediaCodecHelper implements OaidHelper {

    public DefaultOaidHelper(Object owner) {
        super(owner);
    }
}
