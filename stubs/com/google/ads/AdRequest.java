// Stand-in for the ad SDK's AdRequest, which no registry here serves: it only remembers whether
// the request asks for test ads. No network, no ads.
package com.google.ads;

public class AdRequest {
	private boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}

	public boolean isTesting() {
		return testing;
	}
}
