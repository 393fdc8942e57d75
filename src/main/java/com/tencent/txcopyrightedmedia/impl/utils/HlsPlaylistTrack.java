/*
 * Loads one HLS media playlist for a download task and turns it into segment objects. loadPlaylist
 * reads the body from the downloader's cache or fetches it over HTTP, saving it when the queue has
 * cache capacity. It then scans the lines: EXT-X-MAP gives the init segment, EXT-X-KEY fills the
 * key info, and each URI after an EXTINF tag becomes a MediaSegment, or the SubtitleSegment for a
 * subtitle track. The segments list is guarded by a class-wide lock so getSegment can read it
 * during a load.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

import android.text.TextUtils;

import com.tencent.txcopyrightedmedia.ErrorCode;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class HlsPlaylistTrack extends MediaTrack {
    String trackType;
    /**
     * Kind code set in the constructor. It stays 0 unless one of the names below matches.
     */
    int trackKind;
    private String language;
    private String url;
    public InitSegment initSegment;
    /**
     * Filled in playlist order, so a segment's position is the sequence number that getSegment
     * takes.
     */
    public ArrayList<MediaSegment> segments = new ArrayList<>();
    private byte[] body;
    /**
     * The same CipherKey instance is passed to each MediaSegment, and later key tags overwrite its
     * fields in place.
     */
    private CipherKey keyInfo = new CipherKey();
    public SubtitleSegment subtitleSegment;

    public HlsPlaylistTrack(DownloadTask task, String type, String lang, String url) {
        super(task);
        trackType = type;
        language = lang;
        // Language is checked before type, so a subtitle track whose language matches a soundtrack
        // or accompaniment name gets kind 1 or 2, not 3.
        if (TextUtils.equals(language, "soundtrack") || TextUtils.equals(language, "原唱")) {    // 原唱
            trackKind = 1;
        } else if (TextUtils.equals(language, "accompaniment") || TextUtils.equals(language, "伴奏")) {    // 伴奏
            trackKind = 2;
        } else if (TextUtils.equals(type, "Subtitles")) {
            trackKind = 3;
        }
        this.url = url;
    }

    public static String kindName(int trackKind) {
        return trackKind == 1 ? "Original" : trackKind == 2 ? "Accompaniment" : trackKind == 3 ? "Subtitle" : "unknown";
    }

    public final MediaSegment getSegment(int sequence) {
        // The lock is on the class, so all tracks share it. A sequence at or past the size gives
        // null, while a negative sequence throws.
        synchronized (HlsPlaylistTrack.class) {
            return sequence < this.segments.size() ? this.segments.get(sequence) : null;
        }
    }

    @Override
    public final byte[] getBytes() {
        return this.body;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns -2 when cancelled, -4 for a non-2xx playlist response, -6 for a missing URL or a key
     * or parse failure, and 0 on success.
     */
    public final ErrorCode loadPlaylist() {
        if (getTask().cancelled) {
            return new ErrorCode(-2, "Cancel by user.");
        } else if (TextUtils.isEmpty(url)) {
            return new ErrorCode(-6, "Get url fail.");
        } else {
            // The cached body is tried first, and a null result leads to a network fetch.
            if (getLoader() != null) {
                body = getLoader().readCache(url, getFormat());
            }
            if (body == null) {
                HttpClient.HttpResponse response = HttpClient.Singleton.instance.fetch(openConnection());
                // Cancellation is checked again after the blocking fetch, so a cancel made during
                // the request returns -2 and nothing is saved.
                if (getTask().cancelled) {
                    return new ErrorCode(-2, "Cancel by user.");
                } else if (response.statusCode >= 200 && response.statusCode < 300) {
                    body = response.body;
                    // With zero cache capacity the fetched body is kept only in memory.
                    if (getQueue().cacheCapacity() > 0) {
                        getLoader().saveTrack(this);
                    }
                } else {
                    ErrorCode code = new ErrorCode(-4, "Fetch " + this.url + " fail. Status: " + response.statusCode);
                    // The HTTP status and the server message go into the error detail for the
                    // caller.
                    code.detail.setDetail(String.valueOf(response.statusCode))
                            .setMessage(response.message);
                    return code;
                }
            }
            ByteArrayInputStream stream = new ByteArrayInputStream(body);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            synchronized (HlsPlaylistTrack.class) {
                // Clearing first means a second load does not append to the segments of the first.
                segments.clear();
            }
            try {
                String line;
                String[] arg;
                boolean shouldSaveSegment = false;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("#EXT-X-MAP:")) {
                        // 11 is the length of both "#EXT-X-MAP:" and "#EXT-X-KEY:", so this leaves
                        // only the attribute list, which is then split on commas.
                        String info = line.substring(11);
                        for (String v : info.split(",")) {
                            if (v != null) {
                                if (v.startsWith("URI")) {
                                    arg = UrlUtils.parseAttribute(v);
                                    // Only a two-part name and value is accepted, and the first
                                    // URI that parses ends the scan of this tag.
                                    if (arg != null && arg.length == 2) {
                                        this.initSegment = new InitSegment(task, UrlUtils.resolveUrl(url, arg[1]));
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (line.startsWith("#EXT-X-KEY:")) {
                        String info = line.substring(11);
                        for (String v : info.split(",")) {
                            if (v != null) {
                                if (v.startsWith("URI")) {
                                    arg = UrlUtils.parseAttribute(v);
                                    if (arg != null) {
                                        // 获取 x-key
                                        HttpClient.HttpResponse keyResponse = HttpClient.Singleton.instance.fetchUrl(UrlUtils.resolveUrl(url, arg[1]));
                                        // A null body or a non-2xx status counts as failure.
                                        if (keyResponse.body == null || keyResponse.statusCode < 200 || keyResponse.statusCode >= 300) {
                                            ErrorCode code = new ErrorCode(-6, "Get x-key fail");
                                            code.detail.setDetail(String.valueOf(keyResponse.statusCode))
                                                    .setMessage(keyResponse.message);
                                            return code;
                                        }
                                        try {
                                            // The fetched key is decrypted using tempName and
                                            // tempPath from the cache entry, each turned into
                                            // bytes, with NoPadding. Any exception becomes a -6
                                            // error that carries the exception text.
                                            keyInfo.key = CryptoUtils.decrypt(
                                                    keyResponse.body,
                                                    CryptoUtils.hexToBytes(getTask().cacheEntry.tempName),
                                                    CryptoUtils.hexToBytes(getTask().cacheEntry.tempPath),
                                                    "NoPadding"
                                            );
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ErrorCode code = new ErrorCode(-6, "Decrypt x-key error.");
                                            code.detail.setMessage(e.toString());
                                            return code;
                                        }

                                    } else {
                                        return new ErrorCode(-6, "Parse x-key error.");
                                    }
                                } else if (v.startsWith("METHOD")) {
                                    arg = UrlUtils.parseAttribute(v);
                                    if (arg != null) {
                                        // The METHOD value is stored as given.
                                        keyInfo.method = arg[1];
                                    }
                                } else if (v.startsWith("IV")) {
                                    arg = UrlUtils.parseAttribute(v);
                                    if (arg != null) {
                                        // substring(2) drops the leading 0x of the hex IV before
                                        // decoding. A tag without IV leaves the previous value in
                                        // place.
                                        String ivHex = arg[1].substring(2);
                                        keyInfo.iv = CryptoUtils.hexToBytes(ivHex);
                                    } else {
                                        return new ErrorCode(-6, "Parse x-key error.");
                                    }
                                }
                            }
                        }
                    } else if (line.startsWith("#EXTINF:")) {
                        // The flag makes the next non-EXTINF line the segment URI. continue skips
                        // that check for the EXTINF line itself.
                        shouldSaveSegment = true;
                        continue;
                    }
                    if (shouldSaveSegment) {
                        // A subtitle playlist keeps only one SubtitleSegment, and each later URI
                        // replaces it.
                        if (TextUtils.equals("Subtitles", trackType)) {
                            this.subtitleSegment = new SubtitleSegment(task, UrlUtils.resolveUrl(url, line));
                            shouldSaveSegment = false;
                        } else {
                            MediaSegment segment = new MediaSegment(
                                    task,
                                    UrlUtils.resolveUrl(url, line),
                                    this.keyInfo
                            );
                            // Each add takes the class lock so that a concurrent getSegment sees a
                            // consistent list.
                            synchronized (HlsPlaylistTrack.class) {
                                segments.add(segment);
                            }
                            shouldSaveSegment = false;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception thrown during the scan becomes a -6 error, and segments added
                // before it stay in the list.
                e.printStackTrace();
                ErrorCode code = new ErrorCode(-6, "Init bgm stream fail.");
                code.detail.setMessage(e.toString());
                return code;
            }
        }
        // A zero code with a null message means success, even for a playlist with no segments.
        return new ErrorCode(0, null);
    }

    public static final class TrackLabel {
        public String name;
        public int index;

        public TrackLabel(String name, int index) {
            this.name = name;
            this.index = index;
        }
    }
}
