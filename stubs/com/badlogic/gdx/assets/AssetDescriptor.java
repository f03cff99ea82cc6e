package com.badlogic.gdx.assets;

/** Stand-in for libGDX's AssetDescriptor: names the asset a load error is about. */
public class AssetDescriptor {
	public final String fileName;

	AssetDescriptor(String fileName) {
		this.fileName = fileName;
	}
}
