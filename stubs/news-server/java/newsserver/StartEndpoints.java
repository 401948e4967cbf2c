package newsserver;

final class StartEndpoints {

    static void register(NewsServer server) {
    }
}
