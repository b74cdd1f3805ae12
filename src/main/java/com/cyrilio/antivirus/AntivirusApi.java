/*
 * Fetches package black and white lists and virus reports by sha1, and posts sha1 reports, all
 * over one shared OkHttp client. The last good lists are kept in the app's files directory as
 * fallbacks. Every request is enqueued, so results arrive on OkHttp background threads through the
 * callback interfaces at the bottom. fetchBlackList reads an index of part URLs and hands each one
 * to downloadToFile. It then waits on a latch until every part reports completion before
 * delivering the merged list. Saved copies hold the raw response text, so parsePackageListFile
 * applies FoHelper.fo again when reading them, the same step used on fresh responses.
 */
package com.cyrilio.antivirus;

import android.content.Context;
import android.util.Log;

import com.audion.fo.FoHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyrilio.antivirus.bean.BlackListData;
import com.cyrilio.antivirus.bean.PackageList;
import com.cyrilio.antivirus.bean.VirusDispatchResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AntivirusApi {
    /**
     * Created lazily by getInstance; after that every caller shares this one object, its client
     * and the client's timeouts.
     */
    private static AntivirusApi instance;
    private final OkHttpClient httpClient;

    private AntivirusApi() {
        // A connect that takes over 5 s, a read stalled for 10 s or a write stalled for 30 s
        // surfaces as an IOException in the call's onFailure.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000,TimeUnit.MILLISECONDS)
                .build();
    }

    /** The URL on the server that the system property antivirus.server names (e.g. "http://127.0.0.1:8080"), if set. */
    private static String url(String url) {
        // With antivirus.server unset the URL is used unchanged. Otherwise the regex swaps the
        // leading scheme and host, meaning everything before the first slash after "://", for the
        // property value. The path is kept, including the sha1 in fetchVirusReport. A URL without
        // an http or https prefix is left alone. replaceFirst reads the property as a replacement
        // string, so a '$' or backslash in it is taken as a group reference or escape.
        String server = System.getProperty("antivirus.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    public static AntivirusApi getInstance() {
        // Creates the instance on first use; later calls return the same object.
        if (instance == null) {
            instance = new AntivirusApi();
        }
        return instance;
    }

    /**
     * Merges every saved black-list part written by fetchBlackList into one list. Part order
     * follows listFiles, which defines no order. If listFiles returns null, the loop throws and
     * the catch returns the list as it stands, which is empty at that point.
     */
    private List<PackageList.PackageData> loadLocalBlackLists(Context context) {
        List<PackageList.PackageData> list = new ArrayList<>();
        try {
            List<File> fileList = new ArrayList<>();
            for (File file : context.getFilesDir().listFiles()) {
                // Pattern.matches needs the whole name to match, so only names like
                // black-list-0.json or black-list-12.json are taken. Parts left over from an
                // earlier index that had more entries still match and are merged.
                if (Pattern.matches("black-list-(\\d+).json", file.getName())) {
                    fileList.add(file);
                }
            }
            for (File file : fileList) {
                list.addAll(parsePackageListFile(file));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the whole file with its line breaks dropped, applies FoHelper.fo to the joined text
     * and parses the result with Gson. Any exception yields an empty list. That covers a missing
     * file, unreadable text, and a null parse result whose getData call throws. So a list that was
     * never saved comes back empty rather than as an error.
     */
    private List<PackageList.PackageData> parsePackageListFile(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            String jsonString = FoHelper.fo(stringBuilder.toString());
            // too short to hold a package list
            if (jsonString.length() < 20) {
                return Collections.emptyList();
            } else {
                PackageList packageList = new Gson().fromJson(jsonString, PackageList.class);
                return packageList.getData();
            }
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Downloads one black-list part asynchronously, adding its entries to results and saving the
     * body to file. Both onFailure and the end of onResponse call callback.onComplete, which
     * fetchBlackList turns into a latch count-down. results is a CopyOnWriteArrayList because
     * several parts' callbacks can add to it at the same time from different OkHttp threads.
     */
    private void downloadToFile(CopyOnWriteArrayList<PackageList.PackageData> results, String url, File file, DownloadCallback callback) {
        Request request = new Request.Builder()
                .url(url(url))
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure adds nothing for this part, not even its saved copy; saved
                // files are read wholesale only when the index request itself fails.
                callback.onComplete();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null body skips both parsing and saving but still reaches onComplete below.
                if (response.body() != null) {
                    try {
                        String body = response.body().string();
                        String jsonString = FoHelper.fo(body);
                        // A null parse result makes getData throw, which lands in the catch and
                        // uses the saved copy instead.
                        PackageList packageList = new Gson().fromJson(jsonString, PackageList.class);
                        results.addAll(packageList.getData());
                        // saved only once it reads as a package list
                        BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                        // The raw body is written, not the FoHelper.fo output, so
                        // parsePackageListFile must apply FoHelper.fo again when reading the file
                        // back.
                        writer.write(body);
                        writer.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // a part that is no package list keeps its saved copy, which stands in for it
                        results.addAll(parsePackageListFile(file));
                    }
                }
                // Runs after either branch, so this part is counted down on the latch in
                // fetchBlackList.
                callback.onComplete();
            }
        });
    }


    /**
     * Fixed file that fetchWhiteList overwrites with each accepted response body and reads back as
     * its fallback.
     */
    public static File getWhiteListFile(Context context) {
        return new File(context.getFilesDir(), "white-package-list.json");
    }

    /**
     * Posts the sha1 values as one comma-joined form field and only logs the outcome; nothing is
     * returned to the caller.
     */
    public void reportVirus(List<String> sha1List) {
        StringBuilder builder = new StringBuilder();
        for (String sha1 : sha1List) {
            builder.append(sha1).append(",");
        }
        // Drops the trailing comma, so ["a1","b2"] builds "a1,b2," and ends as "a1,b2". An empty
        // list skips this step and posts an empty data value.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        FormBody requestBody = new FormBody.Builder().add("data", builder.toString()).build();
        Request request = new Request.Builder().url(url("http://reportvirus.backend.example/api/multiple/v2")).post(requestBody).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("AntivirusApi","report virus fail");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    Log.i("AntivirusApi","report virus response back" + response.body().string());

                }
            }
        });
    }

    /**
     * Requests the black-list index, whose data field lists part URLs. The callback gets either
     * the freshly downloaded parts or, when the index request fails or is rejected, the saved
     * parts. Unlike the parts, the index body is parsed by Gson directly, without FoHelper.fo.
     */
    public void fetchBlackList(Context context, PackageListCallback callback) {
        CopyOnWriteArrayList<PackageList.PackageData> results = new CopyOnWriteArrayList<>();
        Request request = new Request.Builder().url(url("http://antivirus.backend.example/package/black/list.json")).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure on the index falls back to every black-list-N.json saved
                // earlier.
                callback.onPackages(loadLocalBlackLists(context));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    String body = response.body().string();
                    BlackListData blackListData = null;
                    try {
                        blackListData = new Gson().fromJson(body, BlackListData.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // an error page, a body that is no JSON or a list without parts falls back to the saved lists
                    if (blackListData != null && blackListData.getCode() == 0 && blackListData.getData() != null) {
                        try {
                            List<String> lists = blackListData.getData();
                            // One count per part URL. With an empty list the count is 0, await
                            // returns at once and the callback gets an empty list.
                            final CountDownLatch latch = new CountDownLatch(lists.size());
                            for (int i = 0; i < blackListData.getData().size(); i++) {
                                String url = blackListData.getData().get(i);
                                // Part i is saved as black-list-i.json. The third URL, for
                                // example, writes black-list-2.json, replacing whatever the
                                // previous fetch saved at that position.
                                File destFile = new File(context.getFilesDir(), "black-list-" + i + ".json");
                                downloadToFile(results, url, destFile, new DownloadCallback() {
                                    @Override
                                    public void onComplete() {
                                        latch.countDown();
                                    }
                                });
                            }
                            // wait until every part has been downloaded or failed
                            latch.await();
                            // Reached only once every part has counted down, so results holds each
                            // part that parsed, plus the saved copy of each part that did not.
                            callback.onPackages(results);
                        } catch (InterruptedException e) {
                            e.printStackTrace();

                        }
                    } else {
                        callback.onPackages(loadLocalBlackLists(context));
                    }
                }
            }
        });
    }

    /**
     * Fetches the report for one sha1, which is placed directly into the URL path, and answers
     * through onReport or onError. On success the callback gets both the typed response and the
     * data.multiengines.scans object as raw JSON text.
     */
    public void fetchVirusReport(String sha1, VirusReportCallback callback) {
        Request request = new Request.Builder().url(url("http://antivirus.backend.example/" + sha1 + ".json")).build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure passes its IOException straight to onError.
                callback.onError(e);
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    String body = response.body().string();

                    if (!body.startsWith("{")) {
                        // not plain JSON, decode it first
                        body = FoHelper.fo(body);

                    }
                    VirusDispatchResponse dispatchResponse = null;
                    try {
                        dispatchResponse = new Gson().fromJson(body, VirusDispatchResponse.class);

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Gson's typed result must carry data and its multiengines. Otherwise onError
                    // receives ParseVirusException, which is also what happens when Gson could not
                    // parse the body at all.
                    if (null != dispatchResponse && null != dispatchResponse.getData() && null != dispatchResponse.getData().getMultiengines()) {
                        try {
                            // The same body is parsed a second time with org.json so that scans
                            // can be passed on as its own JSON text. getJSONObject throws
                            // JSONException when scans is absent or not an object, and that
                            // exception goes to onError.
                            JSONObject json = new JSONObject(body);
                            JSONObject jsonObject = json.optJSONObject("data");

                            String scans = jsonObject.optJSONObject("multiengines").getJSONObject("scans").toString();
                            callback.onReport(dispatchResponse, scans);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError(e);
                        }

                    } else {
                        callback.onError(new ParseVirusException("parse error"));
                    }

                }
            }
        });

    }

    /**
     * Fetches the white list and answers with it, saving each accepted body to getWhiteListFile.
     * Every fallback reads that saved file, which yields an empty list if it was never written.
     */
    public void fetchWhiteList(Context context, PackageListCallback callback) {
        File whiteListFile = getWhiteListFile(context);
        Request request = new Request.Builder().url(url("http://antivirus.backend.example/package/white/list.json")).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onPackages(parsePackageListFile(whiteListFile));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    try {
                        String body = response.body().string();
                        // A raw body under 20 characters, such as an empty one, answers with an
                        // empty list; the saved file is neither read nor replaced.
                        if (body.length() < 20) {
                            callback.onPackages(Collections.emptyList());

                        } else {
                            String jsonString = FoHelper.fo(body);
                            PackageList packageList = new Gson().fromJson(jsonString, PackageList.class);
                            // A null parse result, or a list whose data is missing, uses the saved
                            // file instead.
                            List<PackageList.PackageData> infos = packageList == null ? null : packageList.getData();
                            if (infos == null) {
                                callback.onPackages(parsePackageListFile(whiteListFile));
                            } else {
                                // saved only once it reads as a package list
                                BufferedWriter writer = new BufferedWriter(new FileWriter(whiteListFile));
                                // The raw body is written, not the FoHelper.fo output, matching
                                // what parsePackageListFile expects to read.
                                writer.write(body);
                                writer.close();

                                callback.onPackages(infos);
                            }
                        }

                    } catch (IOException | JsonSyntaxException e) {
                        // A failed body read, a failed file write or malformed JSON all fall back
                        // to the saved file.
                        e.printStackTrace();
                        callback.onPackages(parsePackageListFile(whiteListFile));
                    }
                }
            }
        });
    }


    /**
     * Result of fetchVirusReport: onReport with the typed response and the scans JSON text, or
     * onError with an IOException, a JSONException or a ParseVirusException.
     */
    public interface VirusReportCallback {
        void onReport(VirusDispatchResponse dispatchResponse, String data);

        void onError(Exception e);
    }

    /**
     * Receives a merged or saved package list, called on an OkHttp background thread.
     */
    public interface PackageListCallback {
        void onPackages(List<PackageList.PackageData> packages);
    }

    /**
     * Signals that one black-list part download has finished, whether it succeeded or not.
     */
    public interface DownloadCallback {
        void onComplete();
    }

    /**
     * Passed to onError when the virus report body does not yield data with multiengines.
     */
    public static class ParseVirusException extends Exception {
        public ParseVirusException(String msg) {
            super(msg);
        }
    }
}
