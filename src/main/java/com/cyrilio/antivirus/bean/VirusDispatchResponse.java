package com.cyrilio.antivirus.bean;

/** The report of one APK: {"data":{"multiengines":{"scans":{engine: {"result": name}}}}}. */
public class VirusDispatchResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Multiengines multiengines;

        public Multiengines getMultiengines() {
            return multiengines;
        }
    }

    /** The engines' verdicts; AntivirusApi hands their "scans" on as JSON text. */
    public static class Multiengines {
    }
}
