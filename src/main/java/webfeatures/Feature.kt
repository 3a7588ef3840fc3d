package webfeatures

/** A WebView feature that is available only on some platform levels or WebView versions. */
interface Feature
