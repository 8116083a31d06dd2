/*
 * Downloads an RSS feed with a shared HTTP client and turns each item element into an RssItem
 * tagged with the caller's source. loadItems walks the document with a pull parser and hands it to
 * parseItem at every item start tag. parseItem consumes events up to the matching end tag and
 * returns null unless title, link, description and a parseable publication date were all found.
 * Null items are dropped, and any failure while parsing reaches the caller as an IOException.
 */
package unnamed;

import okhttp3.ResponseBody;

import android.text.Html;
import android.util.Xml;

import hu.torsalor.menetrend.App;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class RssFeedReader {
    /**
     * One static holder supplies the client for every call to loadItems.
     */
    public static final LazyValue clientLazy = new LazyValue(new Seed((byte) 21));

    public static ArrayList loadItems(String source, String url) throws IOException {
        // getClass only makes a null url throw NullPointerException before any request is built.
        url.getClass();
        PlaceMenuHelper builder = new PlaceMenuHelper((byte) 14);
        builder.normalizeUrl(url);
        Request request = new Request(builder);

        HttpClient client = (HttpClient) clientLazy.getValue();
        client.getClass();
        HttpCall call = new HttpCall(client, request);
        Response response = call.execute();
        // On this path the body is closed here, since the try-finally below that closes it is not
        // reached; the error message is built from the response code.
        if (!response.isSuccessful) {
            ResponseBody errorBody = response.body;
            if (errorBody != null) {
                errorBody.close();
            }
            HmacKeySerializer.throwIo(HashUtil.concat(response.code, "Request failed, response code = "));
            return null;
        }

        ArrayList items = new ArrayList();
        ResponseBody body = response.body;
        body.getClass();
        InputStream is = body.source().inputStream();
        XmlPullParser parser = Xml.newPullParser();

        try {
            // Namespace processing is off, so tag names are matched as written with any prefix;
            // the null encoding lets the parser detect it from the stream.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            parser.setInput(is, null);
            parser.nextTag();

            while (true) {
                int eventType = parser.getEventType();
                // 1, 2 and 3 are the XmlPullParser END_DOCUMENT, START_TAG and END_TAG events.
                if (eventType == 1) {
                    return items;
                }

                if (eventType == 2) {
                    String name = parser.getName();
                    String lower = name != null ? name.toLowerCase(Locale.ROOT) : null;
                    // Names are lower-cased first, so Item or ITEM also match.
                    if (UtilityHelpers.safeEquals(lower, "item")) {
                        RssItem item = parseItem(source, parser);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                }

                // After parseItem the parser stands on the item's end tag, and next moves past it.
                parser.next();
            }
        } catch (Exception e) {
            // Every exception, IOException included, is wrapped in a new IOException; finally
            // closes the body on both success and failure.
            throw new IOException(e);
        } finally {
            body.close();
        }
    }

    public static RssItem parseItem(
            String source,
            XmlPullParser parser)
            throws IOException, ParseException, XmlPullParserException {
        // A new formatter is built for each item, matching English day and month names with a time
        // zone field.
        DateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);

        String title = null;
        String link = null;
        String description = null;
        Date date = null;

        while (true) {
            parser.next();
            int eventType = parser.getEventType();
            // The loop stops at the end of the document or at an item end tag; other end tags and
            // text events are passed over.
            if (eventType == 1) {
                break;
            }

            if (eventType != 2) {
                if (eventType == 3) {
                    String name = parser.getName();
                    name.getClass();
                    String lower = name.toLowerCase(Locale.ROOT);
                    lower.getClass();
                    if (lower.equals("item")) {
                        break;
                    }
                }
                continue;
            }

            String name = parser.getName();
            name.getClass();
            String lower = name.toLowerCase(Locale.ROOT);
            lower.getClass();
            // A field seen twice keeps its last value; nextText throws XmlPullParserException when
            // the element holds child tags, which ends the whole load as an IOException.
            switch (lower) {
                case "title":
                    title = StringSearch.trim(parser.nextText()).toString();
                    break;
                case "link":
                    link = StringSearch.trim(parser.nextText()).toString();
                    break;
                case "description":
                    // The non-breaking space entity becomes a plain space before trimming, then
                    // Html.fromHtml with flag 0 strips markup and decodes the remaining entities.
                    description = Html.fromHtml(
                            StringSearch.trim(StringContains.replace(parser.nextText(), "&nbsp;", " ")).toString(),
                            0).toString();
                    break;
                case "pubdate":
                    // A date in any other layout leaves the date unset, so the item is skipped.
                    try {
                        date = sdf.parse(parser.nextText());
                    } catch (ParseException e) {
                        date = null;
                    }
                    break;
            }
        }

        // The region check runs only when a link was found.
        if (link != null) {
            App app = App.instance;
            String regionId = AdEventFactory.getInstance().getRegionId();
            // Debrecen news links are rewritten to the news page path
            if (regionId.equals("debrecen")) {
                link = StringContains.replace(link, "/index.php?content=hirek&id=", "/dkv_hirek/");
            }
        }

        // An item missing any of the four values yields null, which loadItems skips.
        if (title == null ||
                link == null ||
                description == null ||
                date == null) {
            return null;
        }

        return new RssItem(source, title, description, link, date);
    }
}
