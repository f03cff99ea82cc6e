package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.objects.TextureMapObject;

import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for libGDX's TmxMapLoader: reads a map saved by Tiled (XML; tilesets inline or in .tsx
 * files, paths relative to the file naming them) with y up. Map sizes are Integers, custom
 * properties strings. Objects with a gid are tile objects, other shapes plain MapObjects.
 */
public class TmxMapLoader {
	private final FileHandleResolver resolver;

	public TmxMapLoader(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	public TiledMap load(String fileName) {
		Element map = parse(fileName);
		TiledMap tiledMap = new TiledMap();
		for (String key : new String[] {"width", "height", "tilewidth", "tileheight"}) {
			tiledMap.getProperties().put(key, number(map, key));
		}
		properties(map, tiledMap.getProperties());
		float height = number(map, "height") * number(map, "tileheight");
		TreeMap<Integer, Element> tilesets = new TreeMap<Integer, Element>();
		for (Element e : children(map, null)) {
			String tag = e.getTagName();
			if (tag.equals("tileset")) {
				String path = e.hasAttribute("source") ? sibling(fileName, e.getAttribute("source")) : fileName;
				Element tileset = e.hasAttribute("source") ? parse(path) : e;
				NodeList images = tileset.getElementsByTagName("image");
				for (int i = 0; i < images.getLength(); i++) {
					Element image = (Element) images.item(i);
					image.setAttribute("source", sibling(path, image.getAttribute("source")));
				}
				tilesets.put(number(e, "firstgid"), tileset);
			} else if (tag.equals("objectgroup") || tag.endsWith("layer")) {
				// Tile and image layers also come out as plain MapLayers, with no cells or image,
				// unlike libGDX, which builds a TiledMapTileLayer or a TiledMapImageLayer for
				// them.
				MapLayer layer = new MapLayer(e.getAttribute("name"));
				for (Element o : children(e, "object")) {
					MapObject object;
					float x = decimal(o, "x");
					float y = height - decimal(o, "y");
					if (o.hasAttribute("gid")) {
						object = tile(tilesets, (int) (Long.parseLong(o.getAttribute("gid")) & 0x0FFFFFFF), x, y);
					} else if (children(o, null).size() > children(o, "properties").size()) {
						object = new MapObject();
					} else {
						object = new RectangleMapObject(x, y - decimal(o, "height"), decimal(o, "width"), decimal(o, "height"));
					}
					object.setName(o.getAttribute("name"));
					properties(o, object.getProperties());
					layer.getObjects().add(object);
				}
				tiledMap.getLayers().add(layer);
			}
		}
		return tiledMap;
	}

	/** A tile object; its region is the tile's cell of the tileset image, or the tile's own image. */
	private TextureMapObject tile(TreeMap<Integer, Element> tilesets, int gid, float x, float y) {
		Map.Entry<Integer, Element> entry = tilesets.floorEntry(gid);
		Element tileset = entry.getValue();
		int id = gid - entry.getKey();
		ArrayList<Element> images = children(tileset, "image");
		if (images.isEmpty()) {
			for (Element tile : children(tileset, "tile")) {
				if (number(tile, "id") == id) {
					Element image = children(tile, "image").get(0);
					return new TextureMapObject(x, y, resolver.resolve(image.getAttribute("source")), 0, 0,
						number(image, "width"), number(image, "height"));
				}
			}
		}
		int width = number(tileset, "tilewidth");
		int height = number(tileset, "tileheight");
		int spacing = number(tileset, "spacing");
		int margin = number(tileset, "margin");
		int columns = number(tileset, "columns");
		return new TextureMapObject(x, y, resolver.resolve(images.get(0).getAttribute("source")),
			margin + id % columns * (width + spacing), margin + id / columns * (height + spacing), width, height);
	}

	private Element parse(String path) {
		try (InputStream in = resolver.resolve(path).read()) {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e) {
			throw new RuntimeException("Error parsing file: " + path, e);
		}
	}

	private static String sibling(String path, String relative) {
		return Paths.get(path).resolveSibling(relative).normalize().toString();
	}

	private static void properties(Element element, MapProperties properties) {
		for (Element list : children(element, "properties")) {
			for (Element p : children(list, "property")) {
				// Values stay strings whatever their type attribute says; libGDX's loader turns
				// int, float and bool properties into Integer, Float and Boolean.
				properties.put(p.getAttribute("name"), p.hasAttribute("value") ? p.getAttribute("value") : p.getTextContent());
			}
		}
	}

	/** The child elements with that tag (null: all). */
	private static ArrayList<Element> children(Element element, String tag) {
		ArrayList<Element> list = new ArrayList<Element>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (tag == null || tag.equals(n.getNodeName()))) {
				list.add((Element) n);
			}
		}
		return list;
	}

	private static int number(Element element, String name) {
		return element.hasAttribute(name) ? Integer.parseInt(element.getAttribute(name)) : 0;
	}

	private static float decimal(Element element, String name) {
		return element.hasAttribute(name) ? Float.parseFloat(element.getAttribute(name)) : 0;
	}
}
