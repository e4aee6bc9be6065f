// Stand-in for the ads SDK's load error: just a message.
package adsdk;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
