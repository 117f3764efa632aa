/*
 * Lets OkHttp find a certificate's issuer in a fixed CA set. The CAs are indexed by subject name.
 * A lookup takes the candidates whose subject equals the certificate's issuer and returns the
 * first one whose key verifies its signature, or null if none does.
 */
package app.tls

import java.security.cert.X509Certificate
import okhttp3.internal.tls.TrustRootIndex

/**
 * A simple [TrustRootIndex] that examines certificates issued by a specific set of
 * CA certificates for the given set.
 */
internal class CaCertTrustRootIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
    private val certsByIssuer = caCerts.groupBy { it.subjectX500Principal }.mapValues { it.value.toSet() }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val issuerX500Principal = cert.issuerX500Principal

        val issuer = certsByIssuer[issuerX500Principal]
            // 同一主题下可能有多个证书，取能验证该证书签名的那个
            ?.firstOrNull {
                // Any verification exception counts as a mismatch, so the next candidate is tried.
                try {
                    cert.verify(it.publicKey)
                    true
                } catch (e: Exception) {
                    false
                }
            }

        return issuer
    }

    /**
     * Two indexes are equal when their grouped CA sets match.
     */
    override fun equals(other: Any?): Boolean = other === this || other is CaCertTrustRootIndex &&
        other.certsByIssuer == certsByIssuer

    override fun hashCode(): Int = certsByIssuer.hashCode()
}
