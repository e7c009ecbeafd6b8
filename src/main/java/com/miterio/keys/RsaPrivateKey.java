/*
 * RsaPrivateKey is an RSA private key type whose algorithm name comes from CommonUtils.decodeText
 * with two seeded keys. getModulus always throws a RuntimeException with a decoded message, and
 * getPrivateExponent returns null.
 */
package com.miterio.keys;

import com.miterio.keys.spec.PrivateKeySpecHolder;

import app.ui.RandomSource2;
import app.ui.CommonUtils;
import app.ui.SystemUtils;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateKey;

public final class RsaPrivateKey extends PrivateKeyBase implements RSAPrivateKey
{
    @Override
    public final BigInteger getModulus() {

        throw new RuntimeException(SystemUtils.decodeWithOffset("",
                (short)(RandomSource2.nextInt() ^ 0xffffbc2b),
                (short)~(RandomSource2.nextInt() ^ 0x7504)));

    }

    @Override
    public final BigInteger getPrivateExponent()
    {
        return null;
    }

    /**
     * Package-private, so only code in com.miterio.keys can create one.
     */
    RsaPrivateKey(PrivateKeySpecHolder s1)
    {
        super(CommonUtils.decodeText("",
                (short)(RandomSource2.nextInt() ^ 0xffffc296),
                (short)(RandomSource2.nextInt() ^ 0xffffdd98)), s1);
    }
}
