package com.badlogic.gdx.assets;

/** Stand-in for libGDX's AssetErrorListener. */
public interface AssetErrorListener {
	void error(AssetDescriptor asset, Throwable throwable);
}
