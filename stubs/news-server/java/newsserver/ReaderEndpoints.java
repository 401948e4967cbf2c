package newsserver;

final class ReaderEndpoints {

    static void register(NewsServer server) {
    }
}
