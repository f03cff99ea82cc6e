package com.badlogic.gdx.assets;

/** Stand-in for libGDX's AssetDescriptor: names the asset a load error is about. */
public class AssetDescriptor {
	/** fileName */
	public final String a;

	AssetDescriptor(String fileName) {
		a = fileName;
	}
}
