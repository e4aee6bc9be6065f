// Stand-in for the ads SDK's native ad base type.
package nativeads;

public abstract class LoadedNativeAd {
}
