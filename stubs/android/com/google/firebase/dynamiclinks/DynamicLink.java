/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks): a long link made of the
 * domain prefix and the deep link, and a short link of the same domain with a code derived from
 * the long link.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class AndroidParameters {
        private AndroidParameters() {
        }

        public static final class Builder {
            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private Uri longLink;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        /**
         * The parameters are ignored, so no Android app fields go into the long link, unlike the
         * library.
         */
        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            return new DynamicLink(Uri.parse(domainUriPrefix).buildUpon()
                    .appendQueryParameter("link", String.valueOf(link)).build());
        }

        /** The short link: the long link's scheme and host, and a code made from the whole long link. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            // The library gets the short link from the Dynamic Links service. Here it is made
            // locally from a SHA-1 of the long link, and the Task is already complete.
            Uri source = longLink != null ? longLink : buildDynamicLink().getUri();
            try {
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(source.toString().getBytes(StandardCharsets.UTF_8));
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    code.append(Character.forDigit((digest[i] & 0xff) % 36, 36));
                }
                Uri shortLink = new Uri.Builder().scheme(source.getScheme()).authority(source.getAuthority())
                        .path(code.toString()).build();
                Uri previewLink = shortLink.buildUpon().appendQueryParameter("d", "1").build();
                return Tasks.forResult(new ShortDynamicLink() {
                    @Override
                    public Uri getShortLink() {
                        return shortLink;
                    }

                    @Override
                    public Uri getPreviewLink() {
                        return previewLink;
                    }
                });
            } catch (NoSuchAlgorithmException e) {
                return Tasks.forException(e);
            }
        }
    }
}
