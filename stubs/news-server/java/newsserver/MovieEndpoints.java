package newsserver;

final class MovieEndpoints {

    static void register(NewsServer server) {
    }
}
