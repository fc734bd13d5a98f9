package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.util.ObjectsCompat;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import com.quadatix.KanKwiz.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ResourceHelper {

	public static final Element[] EMPTY_ARRAY = new Element[0];
	public static final char[] SEPARATORS = { ';', '\t', ',', '|' };
	public static final CacheConfig defaultConfig = new CacheConfig(null, null, null, (byte) 6);
	public static final Object LOCK = new Object();

	public static boolean reflectionReady;
	public static Method reflectedMethod;
	public static double lastValue;
	public static String message;
	public static CacheConfig config;
	public static Kwiz currentFile;
	public static QuizInfo currentQuiz;
	public static String family;
	public static Context context;

	public ResourceHelper() {
		new ConcurrentHashMap<>();
	}

	public ResourceHelper(int i) {
	}

	
    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);
    
    public abstract Typeface createFromFontFamily(Context context, FontFamily family, Resources resources, int style);
    
    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style)
    {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }
    
    public abstract Typeface createFromResource(Context context, Resources resources, int id, String path);
    
    
    
	final public static void notifyPoolingContainer(View view) {
		view.getClass(); // throws NPE
		ViewIterator iterator = new ViewIterator();
		ViewTreeWalker walker = new ViewTreeWalker(view, iterator);
		walker.iterator = iterator;
		iterator.walker = walker;

		while (iterator.hasNext()) {
			view = (View) iterator.next();
			ViewPoolingHolder holder = (ViewPoolingHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
			if (holder == null) {
				holder = new ViewPoolingHolder();
				view.setTag(R.id.pooling_container_listener_holder_tag, holder);
			}

			ArrayList listeners = holder.listeners;
			for (int last = listeners.size() - 1; -1 < last; last--) {
				((PoolingContainerListener) listeners.get(last)).onRelease();
			}
		}

	}

	final public static ResourceType resolveType(TypedValue value, ResourceType type, ResourceType defaultValue, String expected,
			String found) throws XmlPullParserException {
		ResourceType result;
		if (type != null && type != defaultValue) {
			throw new XmlPullParserException(
					new StringBuilder().append("Type is ").append(expected).append(" but found ").append(found).append(": ").append(value.data).toString());
		} else if (type == null) {
			result = defaultValue;
		} else {
			result = type;
		}

		return result;
	}

	final public static boolean bundlesEqual(Bundle bundle, Bundle bundle1) {
		if (bundle == bundle1) {
			return true;
		} else if (bundle.size() != bundle1.size()) {
			return false;
		} else {
			for (String currentKey : bundle.keySet()) {
				Object value = bundle.get(currentKey);
				Object value1 = bundle1.get(currentKey);

				if (value == value1 || ObjectsCompat.equals(value, value1)) {
					continue;
				}

				if (value == null || value1 == null) {
					return false;
				}

				if (value instanceof Bundle && value1 instanceof Bundle) {
					if (!bundlesEqual((Bundle) value, (Bundle) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof Object[] && value1 instanceof Object[]) {
					if (!Arrays.deepEquals((Object[]) value, (Object[]) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof byte[] && value1 instanceof byte[]) {
					if (!Arrays.equals((byte[]) value, (byte[]) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof short[] && value1 instanceof short[]) {
					if (!Arrays.equals((short[]) value, (short[]) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof int[] && value1 instanceof int[]) {
					if (!Arrays.equals((int[]) value, (int[]) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof long[] && value1 instanceof long[]) {
					if (!Arrays.equals((long[]) value, (long[]) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof float[] && value1 instanceof float[]) {
					if (!Arrays.equals((float[]) value, (float[]) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof double[] && value1 instanceof double[]) {
					if (!Arrays.equals((double[]) value, (double[]) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof char[] && value1 instanceof char[]) {
					if (!Arrays.equals((char[]) value, (char[]) value1)) {
						return false;
					}
					continue;
				}

				if (value instanceof boolean[] && value1 instanceof boolean[]) {
					if (!Arrays.equals((boolean[]) value, (boolean[]) value1)) {
						return false;
					}
					continue;
				}

				if (!value.equals(value1)) {
					return false;
				}
			}

			return true;
		}
	}

	final public static int bundleHashCode(Bundle bundle) {
		int result = 1;

		for (String currentKey : bundle.keySet()) {
			Object currentValue = bundle.get(currentKey);
			int valueHash;
			if (currentValue instanceof Bundle) {
				valueHash = bundleHashCode((Bundle) currentValue);
			} else if (currentValue instanceof Object[]) {
				valueHash = Arrays.deepHashCode((Object[]) currentValue);
			} else if (currentValue instanceof byte[]) {
				valueHash = Arrays.hashCode((byte[]) currentValue);
			} else if (currentValue instanceof short[]) {
				valueHash = Arrays.hashCode((short[]) currentValue);
			} else if (currentValue instanceof int[]) {
				valueHash = Arrays.hashCode((int[]) currentValue);
			} else if (currentValue instanceof long[]) {
				valueHash = Arrays.hashCode((long[]) currentValue);
			} else if (currentValue instanceof float[]) {
				valueHash = Arrays.hashCode((float[]) currentValue);
			} else if (currentValue instanceof double[]) {
				valueHash = Arrays.hashCode((double[]) currentValue);
			} else if (currentValue instanceof char[]) {
				valueHash = Arrays.hashCode((char[]) currentValue);
			} else if (currentValue instanceof boolean[]) {
				valueHash = Arrays.hashCode((boolean[]) currentValue);
			} else if (currentValue != null) {
				valueHash = currentValue.hashCode();
			} else {
				valueHash = 0;
			}
			result = result * 31 + valueHash;
		}

		return result;
	}

	public static int countLinesInAsset(String file, String folder) {
		try {
			AssetManager am = context.getAssets();
			InputStream is = am.open(folder + '/' + file);
			try (LineNumberReader localLineNumberReader = new LineNumberReader(new BufferedReader(new InputStreamReader(is)))) {
				// reads the whole file; each line counts once, whether or not a newline ends it
				while (localLineNumberReader.readLine() != null) {
				}
				return localLineNumberReader.getLineNumber();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			String msg = "getNbLinesInFile KO " + e1.getMessage();
			AppLog.error("", msg);
			return 0;
		}

	}

	public static String readAssetText(String file, String folder) {
		StringBuilder sb = new StringBuilder();
		try {
			AssetManager am = context.getAssets();
			InputStream is = am.open(folder + '/' + file);
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
				String ligne;
				while ((ligne = reader.readLine()) != null) {
					sb.append(ligne);
				}
			}
		} catch (
				IOException e) {
			AppLog.error("", "Erreur lecture fichier JSON : " + e.getMessage());
		}
		return sb.toString();
	}

	public static ArrayList readAssetLines(String file, String folder) {
		ArrayList result = new ArrayList();

		AppLog.info("", "opening file -" + file + "- in folder -" + folder + "- with method -asset-");

		InputStream is = null;

		try {
			if (folder.equals("")) {
				is = context.getAssets().open(file);
			} else {
				is = context.getAssets().open(folder + '/' + file);
			}
		} catch (IOException e) {
			e.printStackTrace();
			AppLog.error("", "Cannot open file " + e.getMessage());
		}

		if (is == null) {
			return null;
		}

		try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
			String line = "";
			while ((line = reader.readLine()) != null) {
				result.add(line);
			}

			AppLog.info("", "File has been read");
			return result;

		} catch (IOException e) {
			e.printStackTrace();
			AppLog.error("", "Cannot read file " + e.getMessage() + Arrays.toString(e.getStackTrace()));
			return null;
		}

	}

	public static boolean isFromSource(MotionEvent event, int value) {
		return (event.getSource() & value) == value;
	}

	final public static boolean listAssetFilesRecursive(String folder, ArrayList result) {
		boolean hasError = false;

		try {
			// get the list of all files (and folders) in a folder
			// known as the "path" in assets directory
			String[] fileList = context.getAssets().list(folder);

			for (String file : fileList) {
				// recursively call this function, using the current
				// filename + current path as the new path,
				// and the same result list; stop at the first failure.
				if (!listAssetFilesRecursive(folder + '/' + file, result)) {
					return false;
				}

				// en mode debug, on trace aussi ds logcat
				String msg = "zeefile : " + file;
				String title = AppLog.tagFor("");
				if (AppLog.isDebug()) {
					AppLog.debug(msg);
					Log.d("totoD " + title, msg);
				}

				result.add(file);

			}

		} catch (IOException e) {
			AppLog.error("", "listAssetFilesRecursive : " + e.getMessage());
			hasError = true;
		}

		return !hasError;
	}

	final public static List singletonList(Object value) {
		List result = Collections.singletonList(value);
		result.getClass(); // throws NPE
		return result;
	}

	@SuppressWarnings({ "deprecation", "ResourceType" })
	public static FontFamilyResult parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
		int next;
		do {
			next = parser.next();
		} while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT);

		if (next != XmlPullParser.START_TAG) {
			throw new XmlPullParserException("No start tag found");
		} else {
			parser.require(XmlPullParser.START_TAG, null, "font-family");
			if (parser.getName().equals("font-family")) {
				TypedArray familyAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FAMILY);
				String authority = familyAttributes.getString(0);
				String providerPackage = familyAttributes.getString(5);
				String query = familyAttributes.getString(6);
				String italicQuery = familyAttributes.getString(2);
				int certificatesResId = familyAttributes.getResourceId(1, 0);
				int style = familyAttributes.getInteger(3, 1);
				int weight = familyAttributes.getInteger(4, 500);
				String variationSettings = familyAttributes.getString(7);
				familyAttributes.recycle();

				if (authority != null && providerPackage != null && query != null) {

					for (; parser.next() != XmlPullParser.END_TAG; skipSubTree(parser)) {
					}

					FontFamilyResult result = null;
					List certs = loadBase64Arrays(resources, certificatesResId);
					FontFile italicFile = italicQuery != null ? new FontFile(authority, providerPackage, italicQuery, certs)
							: null;
					FontFile normalFile = new FontFile(authority, providerPackage, query, certs);
					result = new ProviderFontFamily(normalFile, italicFile, style, weight, variationSettings);

					return result;
				} else {
					ArrayList fontList = new ArrayList();

					while (parser.next() != XmlPullParser.END_TAG) {
						if (parser.getEventType() != XmlPullParser.START_TAG) {
							continue;
						}

						if (parser.getName().equals("font")) {
							TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FONT);
							int weightAttr = fontAttributes.hasValue(8) ? 8 : 1;
							int weight1 = fontAttributes.getInt(weightAttr, 400);
							int italicIdx = fontAttributes.hasValue(6) ? 6 : 2;
							boolean italic = 1 == fontAttributes.getInt(italicIdx, 0);
							int ttcAttr = fontAttributes.hasValue(9) ? 9 : 3;
							int variationAttr = fontAttributes.hasValue(7) ? 7 : 4;
							String variation = fontAttributes.getString(variationAttr);
							int ttcIndex = fontAttributes.getInt(ttcAttr, 0);
							int resIdAttr = fontAttributes.hasValue(5) ? 5 : 0;
							int resId = fontAttributes.getResourceId(resIdAttr, 0);
							String filename = fontAttributes.getString(resIdAttr);
							fontAttributes.recycle();

							while (parser.next() != XmlPullParser.END_TAG) {
								skipSubTree(parser);
							}

							FontEntry entry = new FontEntry(filename, weight1, italic, variation, ttcIndex, resId);
							fontList.add(entry);
						} else {
							skipSubTree(parser);
						}
					}

					return fontList.isEmpty() ? null : new FontFamily((FontEntry[]) fontList.toArray(new FontEntry[0]));
				}
			} else {
				skipSubTree(parser);
				return null;
			}
		}
	}

	public static ArrayList parseCsv(String text, char delimiter) {
		ArrayList result = new ArrayList();
		int firstChar = (!text.isEmpty() && text.charAt(0) == '\ufeff') ? 1 : 0;
		String clean = text.substring(firstChar).replace("\r\n", "\n").replace('\r', '\n');
		int i = 0;
		int n = clean.length();
		int lineNo = 1;

		while (i < n) {
			// ligne de commentaire : première colonne commence par '#'
			if (clean.charAt(i) == '#') {
				int eol = clean.indexOf('\n', i);
				if (eol < 0) {
					eol = n;
				}
				String comment = clean.substring(i + 1, eol).trim();
				result.add(new ParsedLine(lineNo, true, comment, null));
				i = eol + 1;
				lineNo++;
				continue;
			}

			// parsing d'une ligne de données
			ArrayList fields = new ArrayList();
			StringBuilder cur = new StringBuilder();
			boolean inQ = false;
			boolean eol = false;
			int startLine = lineNo;

			while (i < n && !eol) {
				char c = clean.charAt(i);
				if (inQ) {
					if (c == '"') {
						if (i + 1 < n && clean.charAt(i + 1) == '"') {
							// "" échappé → "
							cur.append('"');
							i += 2;
						} else {
							// guillemet de fermeture
							inQ = false;
							i++;
						}
					} else {
						if (c == '\n') {
							lineNo++;
						}
						cur.append(c);
						i++;
					}
				} else if (c == '"') {
					if (cur.length() == 0) {
						// guillemet d'ouverture (début de champ)
						inQ = true;
						i++;
					} else {
						// guillemet littéral au milieu d'un champ non-cité
						cur.append(c);
						i++;
					}
				} else if (c == delimiter) {
					fields.add(cur.toString());
					cur.setLength(0);
					i++;
				} else if (c == '\n') {
					// fin de ligne logique
					i++;
					eol = true;
					lineNo++;
				} else {
					cur.append(c);
					i++;
				}
			}

			// dernier champ (appelé aussi à la fin du fichier ou sans '\n' final)
			fields.add(cur.toString());

			ParsedLine pl = new ParsedLine(startLine, false, null, fields);
			Iterator fi = fields.iterator();

			boolean vide = true;
			while (fi.hasNext()) {
				String v = (String) fi.next();
				if (!v.trim().isEmpty()) {
					vide = false;
					break;
				}
			}
			if (!vide) {
				result.add(pl);
			}
			// les lignes entièrement vides sont ignorées
		}

		return result;
	}

	final public static List loadBase64Arrays(Resources resources, int resId) {
		if (resId == 0) {
			return Collections.EMPTY_LIST;
		} else {
			TypedArray current = resources.obtainTypedArray(resId);
			List list;
			try {
				if (current.length() == 0) {
					return Collections.EMPTY_LIST;
				}

				ArrayList result = new ArrayList();
				if (current.getType(0) == TypedValue.TYPE_REFERENCE) {
					int i = 0;

					for (int len = current.length(); i < len; ++i) {
						int itemId = current.getResourceId(i, 0);
						if (itemId != 0) {
							String itemStr[] = resources.getStringArray(itemId);
							ArrayList item = new ArrayList();

							for (String itemStr2 : itemStr) {
								item.add(Base64.decode(itemStr2, Base64.DEFAULT));
							}

							result.add(item);
						}
					}
				} else {
					String resIdStr[] = resources.getStringArray(resId);
					ArrayList resIdList = new ArrayList();

					for (String resIdStr2 : resIdStr) {
						resIdList.add(Base64.decode(resIdStr2, Base64.DEFAULT));
					}

					result.add(resIdList);
				}

				list = result;
			} finally {
				current.recycle();
			}

			return list;
		}
	}

	public static TypedValue resolveAttributeValue(Resources.Theme theme, int attr) {
		TypedValue currentValue = new TypedValue();
		boolean resolved = theme.resolveAttribute(attr, currentValue, true);
		return resolved ? currentValue : null;
	}

	public static boolean resolveBooleanAttribute(Resources.Theme theme, int attr, boolean defaultValue) {

		TypedValue currentValue = resolveAttributeValue(theme, attr);
		boolean result;
		if (currentValue != null && currentValue.type == TypedValue.TYPE_INT_BOOLEAN) {
			result = currentValue.data != 0;
		} else {
			result = defaultValue;
		}

		return result;
	}

	public static char parseSeparator(String sep) {
		if (sep == null) {
			return '\u0000';
		} else {
			String trimmed = sep.trim();
			if (trimmed.isEmpty()) {
				return '\u0000';
			} else {
				String lower = trimmed.toLowerCase();

				switch (lower) {
					case "tab":
					case "tabulation":
					case "\\t":
						return '\t';

					case "virgule":
					case "comma":
						return ',';

					case "point-virgule":
					case "pointvirgule":
					case "semicolon":
					case "semi-colon":
						return ';';

					case "pipe":
					case "bar":
						return '|';

					case "space":
						return ' ';

					default:
						return trimmed.charAt(0);
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	public static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int selStart, int selEnd) {
		if (editorInfo.extras == null) {
			editorInfo.extras = new Bundle();
		}

		SpannableStringBuilder ssb = text != null ? new SpannableStringBuilder(text) : null;

		editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
				ssb);
		editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
		editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
	}

	public static void skipSubTree(XmlPullParser parser) throws IOException, XmlPullParserException {
		int depth = 1;

		while (depth > 0) {
			switch (parser.next()) {
				case XmlPullParser.START_TAG:
					++depth;
					break;

				case XmlPullParser.END_TAG:
					--depth;
			}
		}

	}

}
