package newsserver;

final class PhotoEndpoints {

    static void register(NewsServer server) {
    }
}
